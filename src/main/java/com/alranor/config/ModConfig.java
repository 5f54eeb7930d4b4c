/*
 * Holds the mod's tunable settings as static Value holders that start at built-in defaults and
 * that other code reads through get(). load() chooses a source in the loader's config directory.
 * An existing TOML file is read in place. A lone legacy JSON file is read and then written out as
 * TOML. With neither file present, the defaults are written out as a new TOML file. Both readers
 * keep the current value when a key is absent or of the wrong type, and clamp numeric settings to
 * fixed ranges, so anything read before load() runs sees the defaults.
 */
package com.alranor.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.alranor.AlraNor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.loader.api.FabricLoader;

public final class ModConfig {
	private static final Gson GSON = new Gson();
	/**
	 * List.of makes this list immutable, so BLOCKED_COMMANDS starts from an ArrayList copy of it.
	 * The readers replace that list as a whole rather than editing it.
	 */
	private static final List<String> DEFAULT_BLOCKED_COMMANDS = List.of(
		"gamemode", "give", "effect", "tp", "teleport", "summon", "attribute", "enchant",
		"xp", "experience", "difficulty", "gamerule", "loot", "item", "damage", "op", "deop"
	);

	/**
	 * Each initial value here is what writeToml saves when no file exists, and what both readers
	 * keep for any key that is missing or mistyped, since every read passes the current get() as
	 * its fallback.
	 */
	public static final Value<Boolean> REQUIRE_HARDCORE = new Value<>(true);
	public static final Value<Boolean> BLOCK_LAN_CHEATS = new Value<>(true);
	public static final Value<Boolean> BLOCK_ADVANTAGE_COMMANDS = new Value<>(true);
	public static final Value<Boolean> DISABLE_KILL_COMMAND = new Value<>(true);
	public static final Value<List<String>> BLOCKED_COMMANDS = new Value<>(new ArrayList<>(DEFAULT_BLOCKED_COMMANDS));

	public static final Value<Boolean> DISABLE_TOTEM = new Value<>(true);

	public static final Value<Boolean> BLEEDING_ENABLED = new Value<>(true);
	/**
	 * Both readers clamp this to 1..5, so the default already sits at the upper bound.
	 */
	public static final Value<Integer> BLEEDING_MAX_STACKS = new Value<>(5);
	/**
	 * Both readers clamp this to 1..1200; STARVATION_INTERVAL_TICKS uses the same range.
	 */
	public static final Value<Integer> BLEEDING_INTERVAL_TICKS = new Value<>(200);
	public static final Value<Double> BLEEDING_BASE_DAMAGE = new Value<>(2.0D);
	public static final Value<Double> BLEEDING_DAMAGE_MULTIPLIER = new Value<>(2.0D);
	public static final Value<Double> BLEEDING_HEAVY_HIT_THRESHOLD = new Value<>(6.0D);
	public static final Value<Double> BLEEDING_FALL_THRESHOLD = new Value<>(4.0D);

	public static final Value<Boolean> DISABLE_NATURAL_REGEN = new Value<>(true);
	public static final Value<Double> GOLDEN_APPLE_HEAL = new Value<>(8.0D);
	public static final Value<Double> HEALING_POTION_HEAL = new Value<>(12.0D);

	public static final Value<Boolean> HUNGER_ENABLED = new Value<>(true);
	public static final Value<Double> HUNGER_EXHAUSTION_MULTIPLIER = new Value<>(1.25D);
	public static final Value<Integer> STARVATION_INTERVAL_TICKS = new Value<>(200);
	public static final Value<Double> STARVATION_DAMAGE = new Value<>(2.0D);

	public static final Value<Boolean> MOB_BUFFS_ENABLED = new Value<>(true);
	public static final Value<Double> MOB_HEALTH_MULTIPLIER = new Value<>(1.5D);
	public static final Value<Double> MOB_DAMAGE_MULTIPLIER = new Value<>(1.3D);
	public static final Value<Double> MOB_ARMOR_CHANCE_MULTIPLIER = new Value<>(2.0D);
	public static final Value<Double> MOB_SPEED_CHANCE = new Value<>(0.2D);
	public static final Value<Integer> MOB_SPEED_DURATION_TICKS = new Value<>(600);

	public static final Value<Boolean> NIGHT_FEAR_ENABLED = new Value<>(true);
	public static final Value<Boolean> STORM_LIGHTNING_ENABLED = new Value<>(true);
	/**
	 * Both readers clamp this and MOB_SPEED_CHANCE to 0..1, so a configured 1.5 becomes 1.0.
	 */
	public static final Value<Double> STORM_LIGHTNING_CHANCE = new Value<>(0.1D);
	public static final Value<Integer> STORM_CHECK_INTERVAL_TICKS = new Value<>(200);

	public static final Value<Boolean> SHOW_HUD = new Value<>(true);

	private ModConfig() {
	}

	/**
	 * The TOML file wins whenever it exists, and the JSON file is then ignored. Migration does not
	 * delete alranor.json, so it stays on disk but is skipped on later runs because the TOML file
	 * now exists.
	 */
	public static void load() {
		Path directory = FabricLoader.getInstance().getConfigDir();
		Path tomlPath = directory.resolve("alranor-common.toml");
		Path jsonPath = directory.resolve("alranor.json");
		// Only the legacy JSON file exists: read it and write its values out as TOML.
		if (!Files.exists(tomlPath) && Files.exists(jsonPath)) {
			loadJson(jsonPath);
			writeToml(tomlPath);
			return;
		}
		// With no file at all, nothing is read: the in-memory defaults are saved so there is a
		// file to edit, and they stay in effect.
		if (!Files.exists(tomlPath)) {
			writeToml(tomlPath);
			return;
		}
		// The TOML path only reads and never saves, so keys missing from the file take their
		// defaults in memory but are not added back to the file.
		loadToml(tomlPath);
	}

	/**
	 * The root is lowercased with Locale.ROOT and then compared with equalsIgnoreCase, so case on
	 * either side never matters: "TP" becomes "tp" and matches the "tp" entry. An empty list
	 * blocks nothing, and a null root fails at toLowerCase.
	 */
	public static boolean isCommandBlocked(String root) {
		String normalized = root.toLowerCase(Locale.ROOT);
		for (String blocked : BLOCKED_COMMANDS.get()) {
			if (blocked.equalsIgnoreCase(normalized)) {
				return true;
			}
		}
		return false;
	}

	private static void loadToml(Path path) {
		// sync() makes the load and save calls block on the calling thread. The file is parsed
		// once by load() below, and every later get() reads from that parsed tree.
		CommentedFileConfig config = CommentedFileConfig.builder(path).sync().build();
		config.load();
		// The finally block closes the config even if one of the reads below throws part way, and
		// any settings assigned before that point keep their new values.
		try {
			REQUIRE_HARDCORE.set(bool(config, "general.requireHardcore", REQUIRE_HARDCORE.get()));
			SHOW_HUD.set(bool(config, "general.showHud", SHOW_HUD.get()));

			BLOCK_LAN_CHEATS.set(bool(config, "lan.blockLanCheats", BLOCK_LAN_CHEATS.get()));
			BLOCK_ADVANTAGE_COMMANDS.set(bool(config, "lan.blockAdvantageCommands", BLOCK_ADVANTAGE_COMMANDS.get()));
			DISABLE_KILL_COMMAND.set(bool(config, "lan.disableKillCommand", DISABLE_KILL_COMMAND.get()));
			// The raw value goes to the Object overload of stringList, so any TOML array replaces
			// the whole list, and anything that is not a list keeps the current one.
			BLOCKED_COMMANDS.set(stringList(config.get("lan.blockedCommands"), BLOCKED_COMMANDS.get()));

			DISABLE_TOTEM.set(bool(config, "totem.disableTotem", DISABLE_TOTEM.get()));

			BLEEDING_ENABLED.set(bool(config, "bleeding.enabled", BLEEDING_ENABLED.get()));
			// Each numeric setting is read and then clamped. For example, maxStacks = 9 gives
			// clampInt(9, 1, 5) = 5, and intValue turns a TOML float such as 3.9 into 3 before the
			// clamp.
			BLEEDING_MAX_STACKS.set(clampInt(intValue(config, "bleeding.maxStacks", BLEEDING_MAX_STACKS.get()), 1, 5));
			BLEEDING_INTERVAL_TICKS.set(clampInt(intValue(config, "bleeding.intervalTicks", BLEEDING_INTERVAL_TICKS.get()), 1, 1200));
			BLEEDING_BASE_DAMAGE.set(clampDouble(doubleValue(config, "bleeding.baseDamage", BLEEDING_BASE_DAMAGE.get()), 0.0D, 40.0D));
			BLEEDING_DAMAGE_MULTIPLIER.set(clampDouble(doubleValue(config, "bleeding.damageMultiplierPerStack", BLEEDING_DAMAGE_MULTIPLIER.get()), 1.0D, 10.0D));
			BLEEDING_HEAVY_HIT_THRESHOLD.set(clampDouble(doubleValue(config, "bleeding.heavyHitThreshold", BLEEDING_HEAVY_HIT_THRESHOLD.get()), 0.0D, 100.0D));
			BLEEDING_FALL_THRESHOLD.set(clampDouble(doubleValue(config, "bleeding.fallThreshold", BLEEDING_FALL_THRESHOLD.get()), 0.0D, 100.0D));

			DISABLE_NATURAL_REGEN.set(bool(config, "healing.disableNaturalRegen", DISABLE_NATURAL_REGEN.get()));
			GOLDEN_APPLE_HEAL.set(clampDouble(doubleValue(config, "healing.goldenAppleHeal", GOLDEN_APPLE_HEAL.get()), 0.0D, 40.0D));
			HEALING_POTION_HEAL.set(clampDouble(doubleValue(config, "healing.healingPotionHeal", HEALING_POTION_HEAL.get()), 0.0D, 40.0D));

			HUNGER_ENABLED.set(bool(config, "hunger.enabled", HUNGER_ENABLED.get()));
			HUNGER_EXHAUSTION_MULTIPLIER.set(clampDouble(doubleValue(config, "hunger.exhaustionMultiplier", HUNGER_EXHAUSTION_MULTIPLIER.get()), 1.0D, 10.0D));
			STARVATION_INTERVAL_TICKS.set(clampInt(intValue(config, "hunger.starvationIntervalTicks", STARVATION_INTERVAL_TICKS.get()), 1, 1200));
			STARVATION_DAMAGE.set(clampDouble(doubleValue(config, "hunger.starvationDamage", STARVATION_DAMAGE.get()), 0.0D, 40.0D));

			MOB_BUFFS_ENABLED.set(bool(config, "mobs.enabled", MOB_BUFFS_ENABLED.get()));
			MOB_HEALTH_MULTIPLIER.set(clampDouble(doubleValue(config, "mobs.healthMultiplier", MOB_HEALTH_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_DAMAGE_MULTIPLIER.set(clampDouble(doubleValue(config, "mobs.damageMultiplier", MOB_DAMAGE_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_ARMOR_CHANCE_MULTIPLIER.set(clampDouble(doubleValue(config, "mobs.armorChanceMultiplier", MOB_ARMOR_CHANCE_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_SPEED_CHANCE.set(clampDouble(doubleValue(config, "mobs.speedChance", MOB_SPEED_CHANCE.get()), 0.0D, 1.0D));
			MOB_SPEED_DURATION_TICKS.set(clampInt(intValue(config, "mobs.speedDurationTicks", MOB_SPEED_DURATION_TICKS.get()), 1, 72000));

			NIGHT_FEAR_ENABLED.set(bool(config, "night.enabled", NIGHT_FEAR_ENABLED.get()));

			STORM_LIGHTNING_ENABLED.set(bool(config, "storm.enabled", STORM_LIGHTNING_ENABLED.get()));
			STORM_LIGHTNING_CHANCE.set(clampDouble(doubleValue(config, "storm.lightningChance", STORM_LIGHTNING_CHANCE.get()), 0.0D, 1.0D));
			// Unlike the other tick intervals, this one has a floor of 20 rather than 1, so a
			// configured 5 is raised to 20.
			STORM_CHECK_INTERVAL_TICKS.set(clampInt(intValue(config, "storm.checkIntervalTicks", STORM_CHECK_INTERVAL_TICKS.get()), 20, 72000));
		} finally {
			config.close();
		}
	}

	/**
	 * Writes the current in-memory values, not the defaults, which is how migrated JSON values
	 * reach the TOML file. If the directory cannot be created, the error is logged and nothing is
	 * written, and the in-memory values stay as they were.
	 */
	private static void writeToml(Path path) {
		try {
			Files.createDirectories(path.getParent());
		} catch (IOException exception) {
			AlraNor.LOGGER.error("Failed to create config directory {}", path.getParent(), exception);
			return;
		}
		// No load() is called here, so the file is built only from the keys set below and
		// overwrites whatever is at the path when saved.
		CommentedFileConfig config = CommentedFileConfig.builder(path).sync().build();
		config.set("general.requireHardcore", REQUIRE_HARDCORE.get());
		config.setComment("general.requireHardcore", "If true, mechanics only apply in hardcore worlds.");
		config.set("general.showHud", SHOW_HUD.get());
		config.setComment("general.showHud", "Show bleeding and no-regen HUD indicators.");
		config.set("lan.blockLanCheats", BLOCK_LAN_CHEATS.get());
		config.set("lan.blockAdvantageCommands", BLOCK_ADVANTAGE_COMMANDS.get());
		config.set("lan.disableKillCommand", DISABLE_KILL_COMMAND.get());
		// A fresh ArrayList is stored so that the config holds its own list rather than the list
		// inside BLOCKED_COMMANDS.
		config.set("lan.blockedCommands", new ArrayList<>(BLOCKED_COMMANDS.get()));
		config.set("totem.disableTotem", DISABLE_TOTEM.get());
		config.set("bleeding.enabled", BLEEDING_ENABLED.get());
		config.set("bleeding.maxStacks", BLEEDING_MAX_STACKS.get());
		config.set("bleeding.intervalTicks", BLEEDING_INTERVAL_TICKS.get());
		config.setComment("bleeding.intervalTicks", "Ticks between bleeding damage ticks. 200 = 10 seconds.");
		config.set("bleeding.baseDamage", BLEEDING_BASE_DAMAGE.get());
		config.set("bleeding.damageMultiplierPerStack", BLEEDING_DAMAGE_MULTIPLIER.get());
		config.set("bleeding.heavyHitThreshold", BLEEDING_HEAVY_HIT_THRESHOLD.get());
		config.set("bleeding.fallThreshold", BLEEDING_FALL_THRESHOLD.get());
		config.set("healing.disableNaturalRegen", DISABLE_NATURAL_REGEN.get());
		config.set("healing.goldenAppleHeal", GOLDEN_APPLE_HEAL.get());
		config.set("healing.healingPotionHeal", HEALING_POTION_HEAL.get());
		config.set("hunger.enabled", HUNGER_ENABLED.get());
		config.set("hunger.exhaustionMultiplier", HUNGER_EXHAUSTION_MULTIPLIER.get());
		config.set("hunger.starvationIntervalTicks", STARVATION_INTERVAL_TICKS.get());
		config.set("hunger.starvationDamage", STARVATION_DAMAGE.get());
		config.set("mobs.enabled", MOB_BUFFS_ENABLED.get());
		config.set("mobs.healthMultiplier", MOB_HEALTH_MULTIPLIER.get());
		config.set("mobs.damageMultiplier", MOB_DAMAGE_MULTIPLIER.get());
		config.set("mobs.armorChanceMultiplier", MOB_ARMOR_CHANCE_MULTIPLIER.get());
		config.set("mobs.speedChance", MOB_SPEED_CHANCE.get());
		config.set("mobs.speedDurationTicks", MOB_SPEED_DURATION_TICKS.get());
		config.set("night.enabled", NIGHT_FEAR_ENABLED.get());
		config.set("storm.enabled", STORM_LIGHTNING_ENABLED.get());
		config.set("storm.lightningChance", STORM_LIGHTNING_CHANCE.get());
		config.setComment("storm.lightningChance", "Chance to strike on each check when the player can see the sky and is not in water or lava.");
		config.set("storm.checkIntervalTicks", STORM_CHECK_INTERVAL_TICKS.get());
		// save() writes every key set above in one pass. close() then releases the file, and this
		// config object must not be used afterwards.
		config.save();
		config.close();
	}

	/**
	 * Reads the legacy format section by section. An I/O error, malformed JSON or a non-numeric
	 * number field is logged, not thrown, and fields set before the error keep their new values.
	 */
	private static void loadJson(Path path) {
		// Try-with-resources closes the reader on every path, including the early return and the
		// caught exceptions.
		try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
			// Gson returns null for an empty file, which the check below turns into "keep every
			// current value". A top-level value that is not an object fails as a
			// JsonParseException and is caught.
			JsonObject root = GSON.fromJson(reader, JsonObject.class);
			if (root == null) {
				return;
			}
			// A missing section, or one that is not an object, comes back as an empty object, so
			// every lookup in it falls back to the current value instead of failing.
			JsonObject general = object(root, "general");
			REQUIRE_HARDCORE.set(bool(general, "requireHardcore", REQUIRE_HARDCORE.get()));
			SHOW_HUD.set(bool(general, "showHud", SHOW_HUD.get()));

			JsonObject lan = object(root, "lan");
			BLOCK_LAN_CHEATS.set(bool(lan, "blockLanCheats", BLOCK_LAN_CHEATS.get()));
			BLOCK_ADVANTAGE_COMMANDS.set(bool(lan, "blockAdvantageCommands", BLOCK_ADVANTAGE_COMMANDS.get()));
			DISABLE_KILL_COMMAND.set(bool(lan, "disableKillCommand", DISABLE_KILL_COMMAND.get()));
			// An array under blockedCommands replaces the list outright. An empty array therefore
			// leaves no command blocked, while a non-array value keeps the current list.
			BLOCKED_COMMANDS.set(stringList(lan, "blockedCommands", BLOCKED_COMMANDS.get()));

			JsonObject totem = object(root, "totem");
			DISABLE_TOTEM.set(bool(totem, "disableTotem", DISABLE_TOTEM.get()));

			JsonObject bleeding = object(root, "bleeding");
			BLEEDING_ENABLED.set(bool(bleeding, "enabled", BLEEDING_ENABLED.get()));
			BLEEDING_MAX_STACKS.set(clampInt(integer(bleeding, "maxStacks", BLEEDING_MAX_STACKS.get()), 1, 5));
			BLEEDING_INTERVAL_TICKS.set(clampInt(integer(bleeding, "intervalTicks", BLEEDING_INTERVAL_TICKS.get()), 1, 1200));
			BLEEDING_BASE_DAMAGE.set(clampDouble(decimal(bleeding, "baseDamage", BLEEDING_BASE_DAMAGE.get()), 0.0D, 40.0D));
			BLEEDING_DAMAGE_MULTIPLIER.set(clampDouble(decimal(bleeding, "damageMultiplierPerStack", BLEEDING_DAMAGE_MULTIPLIER.get()), 1.0D, 10.0D));
			BLEEDING_HEAVY_HIT_THRESHOLD.set(clampDouble(decimal(bleeding, "heavyHitThreshold", BLEEDING_HEAVY_HIT_THRESHOLD.get()), 0.0D, 100.0D));
			BLEEDING_FALL_THRESHOLD.set(clampDouble(decimal(bleeding, "fallThreshold", BLEEDING_FALL_THRESHOLD.get()), 0.0D, 100.0D));

			JsonObject healing = object(root, "healing");
			DISABLE_NATURAL_REGEN.set(bool(healing, "disableNaturalRegen", DISABLE_NATURAL_REGEN.get()));
			GOLDEN_APPLE_HEAL.set(clampDouble(decimal(healing, "goldenAppleHeal", GOLDEN_APPLE_HEAL.get()), 0.0D, 40.0D));
			HEALING_POTION_HEAL.set(clampDouble(decimal(healing, "healingPotionHeal", HEALING_POTION_HEAL.get()), 0.0D, 40.0D));

			JsonObject hunger = object(root, "hunger");
			HUNGER_ENABLED.set(bool(hunger, "enabled", HUNGER_ENABLED.get()));
			HUNGER_EXHAUSTION_MULTIPLIER.set(clampDouble(decimal(hunger, "exhaustionMultiplier", HUNGER_EXHAUSTION_MULTIPLIER.get()), 1.0D, 10.0D));
			STARVATION_INTERVAL_TICKS.set(clampInt(integer(hunger, "starvationIntervalTicks", STARVATION_INTERVAL_TICKS.get()), 1, 1200));
			STARVATION_DAMAGE.set(clampDouble(decimal(hunger, "starvationDamage", STARVATION_DAMAGE.get()), 0.0D, 40.0D));

			JsonObject mobs = object(root, "mobs");
			MOB_BUFFS_ENABLED.set(bool(mobs, "enabled", MOB_BUFFS_ENABLED.get()));
			MOB_HEALTH_MULTIPLIER.set(clampDouble(decimal(mobs, "healthMultiplier", MOB_HEALTH_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_DAMAGE_MULTIPLIER.set(clampDouble(decimal(mobs, "damageMultiplier", MOB_DAMAGE_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_ARMOR_CHANCE_MULTIPLIER.set(clampDouble(decimal(mobs, "armorChanceMultiplier", MOB_ARMOR_CHANCE_MULTIPLIER.get()), 1.0D, 10.0D));
			MOB_SPEED_CHANCE.set(clampDouble(decimal(mobs, "speedChance", MOB_SPEED_CHANCE.get()), 0.0D, 1.0D));
			MOB_SPEED_DURATION_TICKS.set(clampInt(integer(mobs, "speedDurationTicks", MOB_SPEED_DURATION_TICKS.get()), 1, 72000));

			JsonObject night = object(root, "night");
			NIGHT_FEAR_ENABLED.set(bool(night, "enabled", NIGHT_FEAR_ENABLED.get()));

			JsonObject storm = object(root, "storm");
			STORM_LIGHTNING_ENABLED.set(bool(storm, "enabled", STORM_LIGHTNING_ENABLED.get()));
			STORM_LIGHTNING_CHANCE.set(clampDouble(decimal(storm, "lightningChance", STORM_LIGHTNING_CHANCE.get()), 0.0D, 1.0D));
			// The same bounds as loadToml are applied here, so migrated values land in the same
			// ranges as values read from TOML.
			STORM_CHECK_INTERVAL_TICKS.set(clampInt(integer(storm, "checkIntervalTicks", STORM_CHECK_INTERVAL_TICKS.get()), 20, 72000));
		} catch (IOException | JsonParseException | NumberFormatException exception) {
			AlraNor.LOGGER.error("Failed to read legacy config {}", path, exception);
		}
	}

	/**
	 * Returns an empty JsonObject rather than null, so callers can chain lookups without null
	 * checks.
	 */
	private static JsonObject object(JsonObject parent, String key) {
		JsonElement element = parent.get(key);
		return element instanceof JsonObject object ? object : new JsonObject();
	}

	/**
	 * JsonNull, arrays and objects fall back. Any primitive is handed to Gson's own conversion, so
	 * a string primitive is converted rather than rejected.
	 */
	private static boolean bool(JsonObject object, String key, boolean fallback) {
		JsonElement element = object.get(key);
		return element == null || !element.isJsonPrimitive() ? fallback : element.getAsBoolean();
	}

	/**
	 * A string primitive that is not a number, such as "ten", makes getAsInt throw
	 * NumberFormatException. That aborts the rest of loadJson, where it is caught and logged.
	 */
	private static int integer(JsonObject object, String key, int fallback) {
		JsonElement element = object.get(key);
		return element == null || !element.isJsonPrimitive() ? fallback : element.getAsInt();
	}

	/**
	 * Follows the same rule as integer: non-primitives fall back, and a non-numeric string throws
	 * NumberFormatException into loadJson's catch.
	 */
	private static double decimal(JsonObject object, String key, double fallback) {
		JsonElement element = object.get(key);
		return element == null || !element.isJsonPrimitive() ? fallback : element.getAsDouble();
	}

	/**
	 * Only a JSON array replaces the list. Primitive items become strings, so 5 becomes "5", while
	 * nested arrays, objects and nulls are skipped. Any other value returns a copy of the
	 * fallback, so the caller never shares the list it passed in.
	 */
	private static List<String> stringList(JsonObject object, String key, List<String> fallback) {
		JsonElement element = object.get(key);
		if (element instanceof JsonArray array) {
			List<String> values = new ArrayList<>();
			for (JsonElement item : array) {
				if (item.isJsonPrimitive()) {
					values.add(item.getAsString());
				}
			}
			return values;
		}
		return new ArrayList<>(fallback);
	}

	/**
	 * This is the TOML counterpart: any java.util.List from the parsed config replaces the
	 * fallback. Null items are dropped and every other item is kept as its toString() form, and
	 * anything that is not a list returns a copy of the fallback.
	 */
	private static List<String> stringList(Object value, List<String> fallback) {
		if (value instanceof List<?> list) {
			List<String> values = new ArrayList<>();
			for (Object item : list) {
				if (item != null) {
					values.add(item.toString());
				}
			}
			return values;
		}
		return new ArrayList<>(fallback);
	}

	private static boolean bool(CommentedFileConfig config, String path, boolean fallback) {
		Object value = config.get(path);
		// getOrElse would hand back a mistyped value such as "yes" as it is, so only a real boolean
		// replaces the fallback.
		return value instanceof Boolean bool ? bool : fallback;
	}

	/**
	 * Any Number counts, so a TOML float such as 7.8 is truncated to 7. A string value, even "10",
	 * is not a Number and keeps the fallback.
	 */
	private static int intValue(CommentedFileConfig config, String path, int fallback) {
		Object value = config.get(path);
		return value instanceof Number number ? number.intValue() : fallback;
	}

	/**
	 * An integer written in TOML is accepted here too, widening 6 to 6.0. Strings keep the
	 * fallback.
	 */
	private static double doubleValue(CommentedFileConfig config, String path, double fallback) {
		Object value = config.get(path);
		return value instanceof Number number ? number.doubleValue() : fallback;
	}

	/**
	 * Math.min caps the value at max, then Math.max lifts it to min. For example, clampInt(0, 1,
	 * 1200) gives min(1200, 0) = 0 and then max(1, 0) = 1. The result assumes min <= max, which
	 * every call here keeps.
	 */
	private static int clampInt(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * This works like clampInt, so clampDouble(12.5, 0.0, 1.0) returns 1.0.
	 */
	private static double clampDouble(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * A mutable holder, so the public static final fields keep the same Value object while its
	 * content changes. The constructor and set are private, but the enclosing ModConfig can still
	 * reach them, so only this class creates settings or changes them.
	 */
	public static final class Value<T> {
		private T value;

		private Value(T value) {
			this.value = value;
		}

		public T get() {
			return this.value;
		}

		private void set(T value) {
			this.value = value;
		}
	}
}

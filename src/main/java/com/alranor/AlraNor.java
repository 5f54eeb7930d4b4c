/*
 * Entry point that, on initialization, loads the mod config and then registers effects, networking
 * and hardcore event handlers, in that order.
 */
package com.alranor;

import com.alranor.config.ModConfig;
import com.alranor.effect.ModEffects;
import com.alranor.events.HardcoreEvents;
import com.alranor.network.ModNetwork;
import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;

public class AlraNor implements ModInitializer {
	public static final String MOD_ID = "alranor";

	public static final Logger LOGGER = LogUtils.getLogger();

	@Override
	public void onInitialize() {
		ModConfig.load();
		ModEffects.register();
		ModNetwork.register();
		HardcoreEvents.register();
	}

	/**
	 * Builds an identifier in the "alranor" namespace. For example, "textures/gui/no_regen.png"
	 * becomes alranor:textures/gui/no_regen.png.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}

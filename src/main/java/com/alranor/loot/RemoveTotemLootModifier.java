/*
 * Strips totems of undying from generated loot, but only when HardcoreHelper.totemDisabled reports
 * so for the loot context's level; otherwise the loot passes through untouched. CODEC reads just
 * the base conditions, and codec() hands it back to Forge.
 */
package com.alranor.loot;

import com.alranor.util.HardcoreHelper;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public class RemoveTotemLootModifier extends LootModifier {
    public static final MapCodec<RemoveTotemLootModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            codecStart(instance).apply(instance, RemoveTotemLootModifier::new)
    );

    public RemoveTotemLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The check runs again on every loot roll, so no state is kept here.
        if (!HardcoreHelper.totemDisabled(context.getLevel())) {
            return generatedLoot;
        }

        // Removes every totem stack in place, whatever its count.
        generatedLoot.removeIf(stack -> stack.is(Items.TOTEM_OF_UNDYING));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}

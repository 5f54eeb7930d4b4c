package com.alranor.loot;

import com.mojang.serialization.MapCodec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "alranor");

    /**
     * Loot modifier JSON names this serializer by its registry id, alranor:remove_totem. The
     * supplier hands back the shared CODEC rather than building a new one.
     */
    public static final RegistryObject<MapCodec<? extends IGlobalLootModifier>> REMOVE_TOTEM = LOOT_MODIFIERS.register(
            "remove_totem",
            () -> RemoveTotemLootModifier.CODEC
    );

    private ModLootModifiers() {
    }
}

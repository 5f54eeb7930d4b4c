package com.alranor.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge bus for the client only, so a dedicated server never loads this class.
 */
@Mod.EventBusSubscriber(modid = "alranor", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class HardcoreIntroClient {
    private HardcoreIntroClient() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent.Post event) {
        // Runs once per client tick, after the tick finishes.
        HardcoreIntroTracker.tick(Minecraft.getInstance());
    }
}

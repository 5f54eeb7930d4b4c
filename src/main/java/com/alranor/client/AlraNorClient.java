package com.alranor.client;

import com.alranor.network.ClientNetwork;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class AlraNorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientNetwork.register();
		// The HUD draws every frame. The tracker runs at each tick end to open a queued intro and
		// to drop state after disconnecting.
		HudRenderCallback.EVENT.register(HardcoreHud::render);
		ClientTickEvents.END_CLIENT_TICK.register(HardcoreIntroTracker::tick);
	}
}

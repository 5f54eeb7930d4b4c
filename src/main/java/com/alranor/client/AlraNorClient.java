/*
 * Client entry point that registers client networking and the rules key binding. It then hooks the
 * HUD overlay into every HUD render and an intro handler into the end of each client tick.
 */
package com.alranor.client;

import com.alranor.network.ClientNetwork;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class AlraNorClient implements ClientModInitializer {
	/** Opens the rules screen locally. H is a key vanilla leaves free. */
	public static final class_304 RULES_KEY = new class_304("key.alranor.rules", GLFW.GLFW_KEY_H, "key.categories.alranor");

	@Override
	public void onInitializeClient() {
		ClientNetwork.register();
		// A binding that is never registered is never tied to input, so this call must run before
		// the key can be pressed.
		KeyBindingHelper.registerKeyBinding(RULES_KEY);
		HudRenderCallback.EVENT.register(HardcoreHud::render);
		ClientTickEvents.END_CLIENT_TICK.register(HardcoreIntroClient::onClientTick);
	}
}

/*
 * Defines the field-less payload the client sends after the intro; ModNetwork registers it as
 * client-to-server and, on receipt, records the sender's UUID in IntroSeenSavedData.
 */
package com.alranor.network;

import com.alranor.AlraNor;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Client→server acknowledgement that the player has seen the intro.
 */
public record AckIntroC2S() implements class_8710 {

    public static final class_8710.class_9154<AckIntroC2S> TYPE = new class_8710.class_9154<>(AlraNor.id("ack_intro"));
    public static final class_9139<class_9129, AckIntroC2S> STREAM_CODEC =
        class_9139.method_56431(new AckIntroC2S());

    @Override
    public class_8710.class_9154<AckIntroC2S> method_56479() {
        return TYPE;
    }
}

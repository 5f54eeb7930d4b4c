/*
 * Defines the field-less server-to-client payload that ClientNetwork answers by running
 * ClientPayloadHandler.showIntro on the client's execute queue.
 */
package com.alranor.network;

import com.alranor.AlraNor;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ShowIntroS2C() implements class_8710 {

    public static final class_8710.class_9154<ShowIntroS2C> TYPE = new class_8710.class_9154<>(AlraNor.id("show_intro"));
    public static final class_9139<class_9129, ShowIntroS2C> STREAM_CODEC = class_9139.method_56431(new ShowIntroS2C());

    @Override
    public class_8710.class_9154<ShowIntroS2C> method_56479() {
        return TYPE;
    }
}

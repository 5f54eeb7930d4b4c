/*
 * Carries one string, the bleeding source, from server to client, where ClientNetwork passes it to
 * ClientPayloadHandler.bleedingSource through the client's execute queue.
 */
package com.alranor.network;

import com.alranor.AlraNor;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BleedingSourceS2C(String source) implements class_8710 {

    public static final String HIT = "hit";
    public static final String FALL = "fall";

    public static final class_8710.class_9154<BleedingSourceS2C> TYPE = new class_8710.class_9154<>(AlraNor.id("bleeding_source"));
    /**
     * Encodes only the source string, so any value passes through, not just HIT or FALL.
     */
    public static final class_9139<class_9129, BleedingSourceS2C> STREAM_CODEC = class_9139.method_56434(
        class_9135.field_48554, BleedingSourceS2C::source,
        BleedingSourceS2C::new
    );

    @Override
    public class_8710.class_9154<BleedingSourceS2C> method_56479() {
        return TYPE;
    }
}

package com.zennerel.talletra.wainage.salably;

/** Another name of {@link ReflectionUtils} (its reflection helpers). */
public class ClassInstanceFactory extends ReflectionUtils {
}

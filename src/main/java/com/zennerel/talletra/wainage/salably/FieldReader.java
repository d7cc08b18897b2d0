package com.zennerel.talletra.wainage.salably;

/** Field reads of {@link ReflectionUtils} under the name the metadata probes use. */
public class FieldReader {

    /** The named field's value, searched up the class chain; fields are always made accessible. */
    public static Object readField(Object target, String fieldName, boolean forceAccess) {
        return ReflectionUtils.getFieldValue(target, fieldName);
    }
}

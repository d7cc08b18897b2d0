package com.zennerel.talletra.subcutes.unal;

import java.io.Serializable;

/**
 * Base of the SDK's request beans. The HTTP engine posts a bean's fields as its params: a field's
 * {@code @FieldValue} names the param, a {@code @FieldMarker} field is not sent.
 */
public class BaseRequest implements Serializable {

    /** Where the request comes from (the ad load's origin, 11 for the integral wall's sync). */
    public int from;

    public void setFrom(int from) {
        this.from = from;
    }
}

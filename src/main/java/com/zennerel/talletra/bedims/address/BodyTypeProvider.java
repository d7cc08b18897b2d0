/*
 * Supplies the BodyEncoder that a request uses to encode its body.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

/**
 * 发送数据类型（json 表单）
 *
 */
public interface BodyTypeProvider {
    @NonNull
    BodyEncoder getBodyType();
}

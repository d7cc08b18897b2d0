/*
 * Supplies the host that requests are sent to.
 */
package com.zennerel.talletra.bedims.address;

import androidx.annotation.NonNull;

public interface HostProvider {
    @NonNull //非空域名
    String getHost();
}

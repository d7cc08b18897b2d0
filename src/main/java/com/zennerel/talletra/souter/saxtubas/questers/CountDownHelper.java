package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link InstallWatcher} under another name its callers use. */
public class CountDownHelper extends InstallWatcher {
}

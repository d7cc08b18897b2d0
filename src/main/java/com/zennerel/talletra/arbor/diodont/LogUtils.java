package com.zennerel.talletra.arbor.diodont;

/** Another name of {@link LogFacade}. */
public class LogUtils extends LogFacade {
}

package com.zennerel.talletra.util.log;

import com.zennerel.talletra.arbor.diodont.LogFacade;

/** Another name of {@link LogFacade}. */
public class Logger extends LogFacade {
}

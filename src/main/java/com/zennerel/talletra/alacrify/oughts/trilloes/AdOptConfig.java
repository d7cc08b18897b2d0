package com.zennerel.talletra.alacrify.oughts.trilloes;

import java.io.Serializable;

/**
 * The optimisation part of the SDK config.
 */
public class AdOptConfig implements Serializable {
}

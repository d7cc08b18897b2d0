package com.zennerel.talletra.inweave.liquable.phloxin.shunters;

/** Another name of {@link AdContract} (its listener interfaces). */
public interface AdListeners extends AdContract {
}

package com.zennerel.talletra.ramneek.gearbox.schrik;

public final class StringLookup {
}

/*
 * Declares the final class R$id, which holds no fields or methods.
 */
package com.talletra.merge.fun.avatar.app;

public final class R$id {
}

/*
 * Four named trim modes; the constants carry no fields or behavior.
 */
package com.dralelio.iflytube.ui.trimmer.util;

public enum TrimType {
    DEFAULT,
    FIXED_DURATION,
    MIN_DURATION,
    MIN_MAX_DURATION
}

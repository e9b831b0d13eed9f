/*
 * Passes 12 to the superclass and keeps the given int as code.
 */
package app.diskcache;

import ac.g_2;

public final class ErrorResponseBody extends g_2 {
    public final int code;

    public ErrorResponseBody(int i) {
        super(12);
        this.code = i;
    }
}

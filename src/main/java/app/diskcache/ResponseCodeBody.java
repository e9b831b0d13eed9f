/*
 * Passes its int argument unchanged to the superclass constructor and adds nothing.
 */
package app.diskcache;

import ac.g_2;

public final class ResponseCodeBody extends g_2 {
  public ResponseCodeBody(int i) {
    super(i);
  }
}

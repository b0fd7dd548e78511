// App Inventor stand-in.
package com.google.appinventor.components.runtime;

public interface Component {
  int COLOR_LTGRAY = 0xFFCCCCCC;
}

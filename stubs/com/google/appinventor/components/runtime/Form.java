// App Inventor stand-in.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * This is a plain Activity here, while the real Form also builds its screen and component runtime
 * in onCreate.
 */
public class Form extends Activity implements ComponentContainer {
  public Form $form() {
    return this;
  }

  public Activity $context() {
    return this;
  }
}

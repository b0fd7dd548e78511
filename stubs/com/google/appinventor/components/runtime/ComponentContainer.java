// App Inventor stand-in.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Only the two accessors exist here, while the real interface also declares $add and child sizing
 * methods.
 */
public interface ComponentContainer {
  Form $form();
  Activity $context();
}

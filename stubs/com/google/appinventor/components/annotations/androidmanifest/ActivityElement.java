// App Inventor stand-in.
package com.google.appinventor.components.annotations.androidmanifest;

public @interface ActivityElement {
  String name();
}

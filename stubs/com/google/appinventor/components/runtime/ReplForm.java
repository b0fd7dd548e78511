// App Inventor stand-in.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {}

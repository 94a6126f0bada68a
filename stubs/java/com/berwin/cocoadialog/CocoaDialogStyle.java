// Stand-in for CocoaDialog (com.berwin.cocoadialog, not served by any registry): only the members this app calls.
package com.berwin.cocoadialog;

public enum CocoaDialogStyle { alert, actionSheet, custom }

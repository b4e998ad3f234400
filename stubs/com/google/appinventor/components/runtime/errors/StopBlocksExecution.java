package com.google.appinventor.components.runtime.errors;

/** Stand-in for App Inventor's StopBlocksExecution: thrown to end the running event handler. */
public class StopBlocksExecution extends RuntimeException {
}

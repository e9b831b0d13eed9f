/*
 * An enum of screen kinds with HOME as its only constant.
 */
package screens;

/**
 * The screen a back-stack route belongs to, as MainActivity's content works it out from the
 * current route.
 */
public enum ScreenRoute {
    HOME
}

/* Stand-in for MVPArms (com.jess.arms): the activity manager that presenters may inject; nothing in the app calls it. */
package com.jess.arms.integration;

public final class AppManager {
}

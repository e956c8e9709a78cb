/* Plain stand-in for the Pandora debug menu: one entry of the menu. */
package tech.linjiang.pandora.function;

public interface IFunc {
    int getIcon();

    String getName();

    boolean onClick();
}

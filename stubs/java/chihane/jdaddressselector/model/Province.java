/* Stand-in for JDAddressSelector (chihane), which no registry serves: a province of the region picker. */
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}

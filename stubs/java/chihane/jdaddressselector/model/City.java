/* Stand-in for JDAddressSelector (chihane), which no registry serves: a city of the region picker. */
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}

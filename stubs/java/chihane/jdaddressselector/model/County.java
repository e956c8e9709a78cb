/* Stand-in for JDAddressSelector (chihane), which no registry serves: a county of the region picker. */
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}

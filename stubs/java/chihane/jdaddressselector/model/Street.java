/* Stand-in for JDAddressSelector (chihane), which no registry serves: a street of the region picker. */
package chihane.jdaddressselector.model;

public class Street {
}

/*
 * Reports whether a component is a composite pack flagged as a component pack or sub-pack, and
 * returns false for any component that does not implement CompositePack.
 */
package au.gov.garvolia.domain.amt.components;

public class AmtComponentHelper {
    public static boolean isComponentPack(AmtComponent component) {
        if (CompositePack.class.isAssignableFrom(component.getClass())) {
            return CompositePack.class.cast(component).isComponentPack();
        }
        return false;
    }

    public static boolean isSubPack(AmtComponent component) {
        if (CompositePack.class.isAssignableFrom(component.getClass())) {
            return CompositePack.class.cast(component).isSubPack();
        }
        return false;
    }

}

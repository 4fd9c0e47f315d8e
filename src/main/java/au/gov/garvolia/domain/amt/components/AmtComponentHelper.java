package au.gov.garvolia.domain.amt.components;

public class AmtComponentHelper {
    public static boolean isComponentPack(AmtComponent component) {
        if (CompositePack.class.isAssignableFrom(component.getClass())) {
            CompositePack<?> compPack = CompositePack.class.cast(component);
            return compPack.isComponentPack();
        }
        return false;
    }

    public static boolean isSubPack(AmtComponent component) {
        if (CompositePack.class.isAssignableFrom(component.getClass())) {
            CompositePack<?> compPack = CompositePack.class.cast(component);
            return compPack.isSubPack();
        }
        return false;
    }

}

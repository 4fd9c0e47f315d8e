package au.gov.garvolia.domain.amt.components;

import au.gov.garvolia.helper.HelperConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * Create an AMT Component of the appropriate type from a concept
 *
 */
public class AmtComponentFactory {
    // Tried in order; the first type that validates is returned
    @SuppressWarnings("unchecked")
    private static ArrayList<Class<? extends AmtComponent>> knownTypes = new ArrayList<Class<? extends AmtComponent>>();

    static {
        // Order matters: a concept that would validate as several types becomes the first one in
        // this list.
        knownTypes.add(Mp.class);
        knownTypes.add(Tp.class);
        knownTypes.add(Mpuu.class);
        knownTypes.add(Tpuu.class);
        knownTypes.add(Mpp.class);
        knownTypes.add(Tpp.class);
        knownTypes.add(Ctpp.class);
    }

    /**
     * @param conceptId
     * @return AmtComponent
     * @throws InvalidComponentTypeException if the component is not a known type
     */
    public static AmtComponent get(int conceptId, HelperConfig config) throws InvalidComponentTypeException {
        // Only InvalidComponentTypeException moves on to the next type. Any other failure ends the
        // search at once.
        for (Class<? extends AmtComponent> componentClass: knownTypes) {
            try {
                return get(conceptId, componentClass, config);
            } catch (InvalidComponentTypeException itce) {
                // expected for all but the correct component class
            }
        }
        throw new InvalidComponentTypeException("Native id " + conceptId + " does not match a known AMT Component type or is not a valid concept id");
    }

    /**
     * @param conceptId
     * @param type
     * @return AmtComponent
     * @throws InvalidComponentTypeException if the component is not of the specified type
     */
    public static <T extends AmtComponent> T get(
            int conceptId, 
            Class<T> type, 
            HelperConfig config) throws InvalidComponentTypeException {
        try {
            // Subclasses must declare a constructor taking Integer, not int. Otherwise the lookup
            // fails here and becomes a RuntimeException.
            Constructor<T> constructor = type.getDeclaredConstructor(Integer.class);
            // Needed because the component constructors are protected.
            constructor.setAccessible(true);
            T newComponent = constructor.newInstance(conceptId);
            // Config must be set before validate, since validation reads lineage through this
            // component's helper and config.
            newComponent.setConfig(config);
            newComponent.validate();
            return newComponent;
        } catch (InvocationTargetException ite) {
            // Unwraps a type mismatch thrown by the constructor so callers see it directly. Other
            // constructor failures are wrapped.
            Throwable cause = ite.getCause();
            if (cause instanceof InvalidComponentTypeException ) {
                throw (InvalidComponentTypeException) cause;
            }
            throw new RuntimeException(ite);
        } catch (InvalidComponentTypeException itce) {
            // Rethrown as-is so the broader catch below does not wrap it.
            throw itce;
        } catch (Exception e) {
            throw new RuntimeException("Unable to create AMT Component of type " + type.getName(), e);
        }
    }
}

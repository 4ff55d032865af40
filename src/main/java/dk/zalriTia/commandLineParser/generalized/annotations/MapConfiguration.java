package dk.zalriTia.commandLineParser.generalized.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * Names the key, value and map classes of an annotated map field.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MapConfiguration {

    /**
     * These classes must be given explicitly, because the map's type parameters are erased and not
     * available at runtime.
     */
    Class<?> keyClass();

    Class<?> valueClass();

    /**
     * A raw Map bound, so any Map implementation class is accepted here.
     */
    Class<? extends Map> mapClass();
}

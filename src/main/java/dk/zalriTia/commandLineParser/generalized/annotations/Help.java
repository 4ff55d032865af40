/*
 * Field annotation carrying help text, retained at runtime so reflection can read it from fields.
 */
package dk.zalriTia.commandLineParser.generalized.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Help {

    /**
     * Optional element; a field annotated without it gets the default.
     */
    String helpString() default "";
}

/*
 * Builds a debug string of a bean's own non-static fields by reflection, reading private fields
 * too. A null bean throws NullPointerException.
 */
package com.pribero.boqueen.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanStringUtil {

    /**
     * "SimpleName{field=value, ...}" over the bean's own instance fields.
     */
    public static String reflectToString(Object bean) {
        StringBuilder text = new StringBuilder(bean.getClass().getSimpleName()).append('{');
        String separator = "";
        // Only fields declared in this class are listed, not inherited ones, and Java does not
        // guarantee their order.
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            try {
                // Each value prints through its own toString, and a null field prints as "null".
                text.append(separator).append(field.getName()).append('=').append(field.get(bean));
            } catch (IllegalAccessException e) {
                text.append(separator).append(field.getName()).append("=?");
            }
            separator = ", ";
        }
        return text.append('}').toString();
    }
}

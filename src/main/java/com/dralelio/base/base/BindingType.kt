package com.dralelio.base.base

import java.lang.reflect.ParameterizedType

/** The binding class given as the type argument of [base] somewhere above [start]. */
internal fun bindingClassOf(start: Class<*>, base: Class<*>): Class<*> {
    // The walk climbs until a direct superclass is base with a type argument, which must be a
    // class. With no such superclass it runs past Object and throws.
    var cls = start
    while (true) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType && type.rawType == base) {
            return type.actualTypeArguments[0] as Class<*>
        }
        cls = cls.superclass
    }
}

package com.quarenor.util;

import java.lang.reflect.Array;

/**
 * Array helpers. Every method that changes an array returns a new one and leaves the given array
 * as it was.
 */
public class ArrayUtil {

    public static final int INDEX_NOT_FOUND = -1;

    /**
     * @return the first index of objectToFind in array (compared with equals), or -1
     */
    public static int indexOf(Object[] array, Object objectToFind) {
        if (array == null) {
            return INDEX_NOT_FOUND;
        }
        for (int i = 0; i < array.length; i++) {
            if (objectToFind == null ? array[i] == null : objectToFind.equals(array[i])) {
                return i;
            }
        }
        return INDEX_NOT_FOUND;
    }

    public static boolean contains(Object[] array, Object objectToFind) {
        return indexOf(array, objectToFind) != INDEX_NOT_FOUND;
    }

    /**
     * @return a copy of array with element appended at the end
     */
    public static <T> T[] add(T[] array, T element) {
        Class<?> type = array != null ? array.getClass().getComponentType()
                : (element != null ? element.getClass() : Object.class);
        int length = array != null ? array.length : 0;
        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(type, length + 1);
        if (array != null) {
            System.arraycopy(array, 0, result, 0, length);
        }
        result[length] = element;
        return result;
    }

    /**
     * @return the elements of array1 followed by those of array2. A null array counts as empty.
     */
    @SafeVarargs
    public static <T> T[] addAll(T[] array1, T... array2) {
        if (array1 == null) {
            return array2 == null ? null : array2.clone();
        }
        if (array2 == null) {
            return array1.clone();
        }
        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + array2.length);
        System.arraycopy(array1, 0, result, 0, array1.length);
        System.arraycopy(array2, 0, result, array1.length, array2.length);
        return result;
    }

    /**
     * @return a copy of array without the element at index
     * @throws IndexOutOfBoundsException when index is not inside the array
     */
    public static <T> T[] remove(T[] array, int index) {
        int length = array.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Length: " + length);
        }
        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), length - 1);
        System.arraycopy(array, 0, result, 0, index);
        System.arraycopy(array, index + 1, result, index, length - index - 1);
        return result;
    }

    /**
     * @return a copy of array without the first occurrence of element, or a copy of array when
     * element is not in it
     */
    public static <T> T[] removeElement(T[] array, Object element) {
        int index = indexOf(array, element);
        if (index == INDEX_NOT_FOUND) {
            return array.clone();
        }
        return remove(array, index);
    }
}

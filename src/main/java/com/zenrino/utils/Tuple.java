package com.zenrino.utils;

import java.util.Objects;

/**
 * Small immutable value tuples; equal when their elements are equal.
 */
public class Tuple {

    public static class T2<A, B> {
        public final A a;
        public final B b;

        public T2(A a, B b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            T2<?, ?> other = (T2<?, ?>) o;
            return Objects.equals(a, other.a) && Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }

        @Override
        public String toString() {
            return "(" + a + ", " + b + ")";
        }
    }

    public static class T3<A, B, C> {
        public final A a;
        public final B b;
        public final C c;

        public T3(A a, B b, C c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            T3<?, ?, ?> other = (T3<?, ?, ?>) o;
            return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c);
        }

        @Override
        public String toString() {
            return "(" + a + ", " + b + ", " + c + ")";
        }
    }
}

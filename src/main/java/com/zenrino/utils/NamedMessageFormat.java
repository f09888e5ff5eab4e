/*
 * Fills "{name}" placeholders in a string using Commons Lang StrSubstitutor, taking values from an
 * IVariableResolver, a map or a single name and value. Each format call wraps the resolver in
 * StrSubstitutorLookup, which decides what happens when a name has no value. A backslash before
 * "{" keeps that placeholder literal.
 */
package com.zenrino.utils;

import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.text.StrLookup;
import org.apache.commons.lang3.text.StrSubstitutor;

public class NamedMessageFormat {

	public static String format(String format, IVariableResolver resolver) {
		return format(format, resolver, true);
	}

	/**
	 * With crash true an unknown name throws NoSuchElementException; with false it becomes "". For
	 * example, "Hi {who}" with who unset gives "Hi ".
	 */
	public static String format(String format, IVariableResolver resolver, boolean crash) {

		StrSubstitutorLookup lookup = new StrSubstitutorLookup(resolver, crash);

		StrSubstitutor substitutor = new StrSubstitutor(lookup, "{", "}", '\\');

		return substitutor.replace(format);
	}

	public static String format(String format, String varName, String varValue, boolean crash) {

		StrSubstitutorLookup lookup = new StrSubstitutorLookup(new SingleValueResolver(varName, varValue, null), crash);

		StrSubstitutor substitutor = new StrSubstitutor(lookup, "{", "}", '\\');

		return substitutor.replace(format);
	}

	/**
	 * Always strict: a name missing from customParams throws.
	 */
	public static String format(String format, Map<String, String> customParams) {

		StrSubstitutorLookup lookup = new StrSubstitutorLookup(new MapResolver(customParams, null), true);

		StrSubstitutor substitutor = new StrSubstitutor(lookup, "{", "}", '\\');

		return substitutor.replace(format);
	}


	public interface IVariableResolver {
		public String get(String varName);
	}

	public static class MapResolver implements IVariableResolver {

		private final Map<String, String>  map;

		private final IVariableResolver parent;

		public MapResolver(Map<String, String> map, IVariableResolver parent) {
			this.map = map;
			this.parent = parent;
		}

		/**
		 * A null result, whether the key is absent or stored as null, falls back to the parent
		 * when one is set.
		 */
		@Override
		public String get(String varName) {
			String result = map.get(varName);

			if (result == null && parent != null) {
				result = parent.get(varName);
			}

			return result;
		}
	}

	public static class SingleValueResolver implements IVariableResolver {

		private final IVariableResolver parent;

		private final String varName;
		private String varValue;

		public SingleValueResolver(String variableName, String variableValue, IVariableResolver parent) {
			this.parent = parent;
			this.varName = variableName;
			this.varValue = variableValue;
		}

		@Override
		public String get(String variableName) {

			// Matches only the exact configured name; any other name yields null.
			if (varName.equals(variableName)) {
				return varValue;
			} else {
				return null;
			}
		}

		/**
		 * Lets one resolver be reused for several formats with a new value.
		 */
		public void setValue(String value) {
			varValue = value;
		}
	}

	private static class StrSubstitutorLookup extends StrLookup {

		private final IVariableResolver resolver;
		private boolean broken;
		private final boolean crash;

		public StrSubstitutorLookup(IVariableResolver resolver, boolean crash) {
			this.resolver = resolver;
			this.broken = false;
			this.crash = crash;
		}

		@Override
		public String lookup(String key) {
			String result = resolver.get(key);


			// "session:sso" is exempt: its null goes back to StrSubstitutor, which leaves
			// "{session:sso}" unchanged in the text.
			if (result == null && !key.equals("session:sso") ) {
				if (crash) {
					throw new NoSuchElementException(key);
				} else {
					broken = true;
					result = "";
				}
			}

			return result;
		}

		public boolean isBroken() {
			return broken;
		}
	}
}

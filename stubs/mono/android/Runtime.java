package mono.android;

/**
 * Stand-in for the Mono runtime's Java side. It records the managed type and the bound methods of
 * each wrapper, and hands each bound native call (Agent gives the native methods their bodies) to
 * the wrapper's managed peer, a Java object of the named type.
 */
public class Runtime
{
	static final java.util.Map<java.lang.Class, java.lang.String[]> types = new java.util.HashMap<> ();
	static final java.util.Map<java.lang.Object, java.lang.Object> peers = new java.util.WeakHashMap<> ();

	/**
	 * Only records the type and method list; the Mono runtime's register binds the class's native
	 * methods to .NET code.
	 */
	public static void register (java.lang.String managedType, java.lang.Class javaClass, java.lang.String methods)
	{
		types.put (javaClass, new java.lang.String[] { managedType, "\n" + methods });
	}

	/**
	 * Calls the peer's public method that the connector of name:signature names, with self first.
	 */
	public static java.lang.Object call (java.lang.Object self, java.lang.String name, java.lang.String signature, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.String[] type = types.getOrDefault (self.getClass (), new java.lang.String[] { null, "" });
		int start = type [1].indexOf ("\n" + name + ":" + signature + ":");
		if (start < 0)
			throw new java.lang.UnsatisfiedLinkError (name + signature);
		java.lang.String connector = type [1].substring (start + name.length () + signature.length () + 3).split ("\n") [0];
		java.lang.String method = connector.equals ("__export__") ? name.substring (2) : connector.substring (3).split ("_|Handler") [0];
		if (!peers.containsKey (self))
			TypeManager.Activate (type [0], "", self, new java.lang.Object [0]);
		java.lang.Object peer = peers.get (self);
		for (java.lang.reflect.Method candidate : peer.getClass ().getMethods ())
			if (candidate.getName ().equals (method) && candidate.getParameterCount () == args.length + 1)
				return java.lang.invoke.MethodHandles.lookup ().unreflect (candidate).bindTo (peer).bindTo (self).invokeWithArguments (args);
		throw new java.lang.UnsatisfiedLinkError (type [0] + "." + method);
	}

	/**
	 * Calls the superclass's method that self's wrapper overrides, non-virtually, as a peer's base
	 * call does.
	 */
	public static java.lang.Object base (java.lang.Object self, java.lang.String name, java.lang.Object... args)
	{
		try
		{
			for (java.lang.Class type = self.getClass ().getSuperclass (); ; type = type.getSuperclass ())
				for (java.lang.reflect.Method method : type.getDeclaredMethods ())
					if (method.getName ().equals (name) && method.getParameterCount () == args.length)
						return java.lang.invoke.MethodHandles.privateLookupIn (self.getClass (), java.lang.invoke.MethodHandles.lookup ()).unreflectSpecial (method, self.getClass ()).bindTo (self).invokeWithArguments (args);
		}
		catch (java.lang.Throwable e)
		{
			throw new java.lang.RuntimeException (e);
		}
	}
}

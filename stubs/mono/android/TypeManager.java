package mono.android;

/**
 * Stand-in for the Mono runtime's TypeManager: makes the managed peer of a Java object.
 */
public class TypeManager
{
	/**
	 * signature lists the .NET types of the constructor's parameters, colon-separated.
	 */
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		java.lang.ClassLoader loader = instance.getClass ().getClassLoader ();
		java.lang.String[] names = signature.isEmpty () ? new java.lang.String [0] : signature.split (":");
		java.lang.Class[] types = new java.lang.Class [names.length];
		try
		{
			for (int i = 0; i < names.length; i++)
			{
				java.lang.String name = names [i].split (",") [0];
				int dot = name.lastIndexOf ('.');
				types [i] = name.equals ("System.Int32") ? int.class : java.lang.Class.forName (name.substring (0, dot).toLowerCase () + name.substring (dot), false, loader);
			}
			// The peer is a Java object of typeName's class, whereas Mono's Activate creates a
			// .NET object.
			Runtime.peers.put (instance, java.lang.Class.forName (typeName.split (",") [0], true, loader).getConstructor (types).newInstance (parameterList));
		}
		catch (java.lang.ReflectiveOperationException e)
		{
			throw new java.lang.RuntimeException (e);
		}
	}
}

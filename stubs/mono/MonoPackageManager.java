package mono;

/**
 * Stand-in for the Mono runtime's MonoPackageManager: keeps the application context.
 */
public class MonoPackageManager
{
	public static android.content.Context Context;

	public static void setContext (android.content.Context context)
	{
		Context = context;
	}
}

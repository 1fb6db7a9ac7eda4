package mono.android;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

/**
 * Stand-in for the Mono runtime's native half, as a Java agent: each native method of a class
 * that implements IGCUserPeer gets a body that passes this, its name, signature and arguments to
 * Runtime.call and returns what that gives back, unboxed.
 */
public class Agent
{
	public static void premain (java.lang.String options, java.lang.instrument.Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new java.lang.instrument.ClassFileTransformer ()
		{
			public byte[] transform (java.lang.ClassLoader loader, java.lang.String className, java.lang.Class<?> type, java.security.ProtectionDomain domain, byte[] bytes)
			{
				ClassReader reader = new ClassReader (bytes);
				if (!java.util.Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
					return null;
				ClassWriter writer = new ClassWriter (reader, ClassWriter.COMPUTE_MAXS);
				reader.accept (new ClassVisitor (Opcodes.ASM9, writer)
				{
					public MethodVisitor visitMethod (int access, java.lang.String name, java.lang.String descriptor, java.lang.String signature, java.lang.String[] exceptions)
					{
						if ((access & Opcodes.ACC_NATIVE) == 0)
							return super.visitMethod (access, name, descriptor, signature, exceptions);
						access &= ~Opcodes.ACC_NATIVE;
						GeneratorAdapter body = new GeneratorAdapter (super.visitMethod (access, name, descriptor, signature, exceptions), access, name, descriptor);
						body.visitCode ();
						body.loadThis ();
						body.push (name);
						body.push (descriptor);
						body.loadArgArray ();
						body.invokeStatic (Type.getObjectType ("mono/android/Runtime"), Method.getMethod ("Object call (Object, String, String, Object[])"));
						body.unbox (Type.getReturnType (descriptor));
						body.returnValue ();
						body.endMethod ();
						return null;
					}
				}, 0);
				return writer.toByteArray ();
			}
		});
	}
}

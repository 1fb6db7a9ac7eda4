package cn.jpush.android.service;

/**
 * Stand-in for the push SDK's PushReceiver: the manifest's receiver for the SDK's broadcasts.
 */
public abstract class PushReceiver
	extends android.content.BroadcastReceiver
{
}

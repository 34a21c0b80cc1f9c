// Stand-in for Forge Mod Loader's EventBus (not FML): remembers the @SubscribeEvent methods of
// each registered object and calls those whose parameter takes a posted event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> owners = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object target)
	{
		for (Method method : target.getClass().getMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
			{
				owners.add(target);
				handlers.add(method);
			}
		}
	}

	public List<Method> getHandlers()
	{
		return handlers;
	}

	public boolean post(Event event)
	{
		for (int i = 0; i < handlers.size(); i++)
		{
			Method method = handlers.get(i);
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(owners.get(i), event);
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
				catch (InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
			}
		}
		return false;
	}
}

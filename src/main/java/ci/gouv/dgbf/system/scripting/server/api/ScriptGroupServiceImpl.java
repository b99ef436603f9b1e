/*
 * Keeps script groups in memory through the base service, adding just the two bounds; no
 * completion is needed, so reads show the stored values.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class ScriptGroupServiceImpl extends AbstractInMemoryService<ScriptGroupDto> implements ScriptGroupService {
	
	public ScriptGroupServiceImpl() {
		super(ScriptGroupGetManyResponseDto::new);
	}
	
	@Override
	public Response create(ScriptGroupCreateRequestDto request) {
		return createItem(setBounds(new ScriptGroupDto(), request), request, CREATE_IDENTIFIER);
	}
	
	@Override
	public Response update(ScriptGroupUpdateRequestDto request) {
		return updateItem(request, UPDATE_IDENTIFIER, group -> setBounds(group, request));
	}
	
	/**
	 * Sets both bounds from the request, so an update without maxValue clears it, as the test
	 * checks.
	 */
	private static ScriptGroupDto setBounds(ScriptGroupDto group, ScriptGroupSaveRequestDto request) {
		group.setMinValue(request.getMinValue());
		group.setMaxValue(request.getMaxValue());
		return group;
	}
}

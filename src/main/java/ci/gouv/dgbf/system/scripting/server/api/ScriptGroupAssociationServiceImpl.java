/*
 * Stores script group associations through the base service, each with two bounds and a script
 * group identifier. On every read it fills a display string from the injected script group
 * service. Create and update both set those three fields through setBoundsAndGroup.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class ScriptGroupAssociationServiceImpl extends AbstractInMemoryService<ScriptGroupAssociationDto> implements ScriptGroupAssociationService {
	
	@Inject ScriptGroupService scriptGroupService;
	
	public ScriptGroupAssociationServiceImpl() {
		super(ScriptGroupAssociationGetManyResponseDto::new);
	}
	
	@Override
	public Response create(ScriptGroupAssociationCreateRequestDto request) {
		return createItem(setBoundsAndGroup(new ScriptGroupAssociationDto(), request), request, CREATE_IDENTIFIER);
	}
	
	@Override
	public Response update(ScriptGroupAssociationUpdateRequestDto request) {
		return updateItem(request, UPDATE_IDENTIFIER, association -> setBoundsAndGroup(association, request));
	}
	
	/**
	 * Copies all three fields, so an update that omits one clears it.
	 */
	private static ScriptGroupAssociationDto setBoundsAndGroup(ScriptGroupAssociationDto association, ScriptGroupAssociationSaveRequestDto request) {
		association.setMinValue(request.getMinValue());
		association.setMaxValue(request.getMaxValue());
		association.setGroupIdentifier(request.getGroupIdentifier());
		return association;
	}
	
	/**
	 * Shows the code and name of the script group that the association names, read from the script group service.
	 */
	@Override
	protected void complete(ScriptGroupAssociationDto association) {
		GetByIdentifierRequestDto request = new GetByIdentifierRequestDto();
		request.setIdentifier(association.getGroupIdentifier());
		// An unknown or deleted group answers 404 with no entity, so the string becomes null;
		// group code AG1 named Groupe AG1 gives AG1 Groupe AG1.
		association.setGroupAsString(scriptGroupService.getByIdentifier(request).getEntity() instanceof ScriptGroupDto group
				? group.getCode() + " " + group.getName() : null);
	}
}

/*
 * Turns an association DTO into the request objects that the service's create and update
 * operations accept, copying each field one for one. A field added to the DTO reaches these
 * requests only if a copy line for it is added here too.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ScriptGroupAssociationRequestMapperImpl implements ScriptGroupAssociationRequestMapper{

	@Override
	public ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto mapCreate(
			ScriptGroupAssociationDto dto) {
		// A null DTO gives a null request rather than an empty one.
		if ( dto == null ) {
            return null;
        }

        ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto scriptGroupAssociationCreateRequestDto = new ScriptGroupAssociationService.ScriptGroupAssociationCreateRequestDto();

        // Neither the identifier nor groupAsString is copied, so the new record points to its
        // group only through groupIdentifier.
        scriptGroupAssociationCreateRequestDto.setCode( dto.getCode() );
        scriptGroupAssociationCreateRequestDto.setName( dto.getName() );
        scriptGroupAssociationCreateRequestDto.setMinValue( dto.getMinValue() );
        scriptGroupAssociationCreateRequestDto.setMaxValue( dto.getMaxValue() );
        scriptGroupAssociationCreateRequestDto.setGroupIdentifier( dto.getGroupIdentifier() );

        return scriptGroupAssociationCreateRequestDto;
	}

	@Override
	public ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto mapUpdate(
			ScriptGroupAssociationDto dto) {
		// Null in, null out, as in mapCreate.
		if ( dto == null ) {
	            return null;
	        }
	
	        ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto scriptGroupAssociationUpdateRequestDto = new ScriptGroupAssociationService.ScriptGroupAssociationUpdateRequestDto();
	
	        // Unlike mapCreate, the identifier is carried over; groupAsString and the audit fields
	        // still are not.
	        scriptGroupAssociationUpdateRequestDto.setIdentifier( dto.getIdentifier() );
	        scriptGroupAssociationUpdateRequestDto.setCode( dto.getCode() );
	        scriptGroupAssociationUpdateRequestDto.setName( dto.getName() );
	        scriptGroupAssociationUpdateRequestDto.setMinValue( dto.getMinValue() );
	        scriptGroupAssociationUpdateRequestDto.setMaxValue( dto.getMaxValue() );
	        scriptGroupAssociationUpdateRequestDto.setGroupIdentifier( dto.getGroupIdentifier() );
	
	        return scriptGroupAssociationUpdateRequestDto;
	}

}
